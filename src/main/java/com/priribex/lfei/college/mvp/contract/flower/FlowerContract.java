/*
 * Declares the view and model roles for the flower feed. The model offers recommended and new
 * lists, a zan action and normal and high search, each as an Observable of BaseJson. The view
 * shows either a list or the outcome of an interest action.
 */
package com.priribex.lfei.college.mvp.contract.flower;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * Function: 花田Contract
 * <p>
 *
 */

public interface FlowerContract {

    interface View extends IView {

        void showFlowerList(List<FlowerResult> flowerResultList);

        /**
         * result is typed as Object, so an implementation must check or cast it before use.
         */
        void showInterestResult(int position, Object result);

    }

    interface Model extends IModel {
        Observable<BaseJson<List<FlowerResult>>> flowerListRecommend(FlowerSearchParam flowerSearchParams);

        Observable<BaseJson<List<FlowerResult>>> flowerListNew(FlowerSearchParam flowerSearchParams);

        /**
         * Unlike the list and search calls, the zan response is a raw BaseJson with no typed
         * payload.
         */
        Observable<BaseJson> flowerZan(FlowerZanParam flowerZanParams);

        Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchNormal(FlowerSearchParam flowerSearchParams);

        Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchHigh(FlowerSearchParam flowerSearchParams);
    }
}
