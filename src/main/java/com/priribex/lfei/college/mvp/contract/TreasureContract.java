/*
 * Pairs the treasure view with the model that fetches marks and mark details and runs draws. The
 * model returns Observables of the BaseJson envelope, and the view receives every result through
 * one keyed callback.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.treasure.MarkId;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkDetails;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the treasure hunt. Results reach the view under string keys: "baiduMarkList",
 * "baiduMarkDetails", "markLotteryPrize" and "markLotteryFail".
 */
public interface TreasureContract {

    interface TreasureView extends IView {
        /**
         * This is the single entry point for all results; the key tells which kind of object data
         * holds, so callers must cast to match.
         */
        void updateData(String key, Object data);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<TreasureMarkInfo>>> getTreasureMarkList();

        Observable<BaseJson<TreasureMarkDetails>> getTreasureMarkDetails(MarkId markId);

        Observable<BaseJson> collectTreasureMark(MarkId markId);
    }
}
