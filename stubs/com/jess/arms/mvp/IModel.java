// Stand-in for MVPArms (com.jess.arms, not served): the data side of a screen's contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
