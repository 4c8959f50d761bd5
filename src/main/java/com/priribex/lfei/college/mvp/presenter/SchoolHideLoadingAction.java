/*
 * Wraps WifiPresenter.hideSchoolLoading as an RxJava Action, registered by loadSchoolOperators in
 * doAfterTerminate to clear the loading view when the lookup ends.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SchoolHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new SchoolHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideSchoolLoading(presenter);
    }

    private SchoolHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
