// Stand-in for MVPArms (com.jess.arms, not served): what a screen's presenter offers its screen.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
