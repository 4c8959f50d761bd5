/*
 * Loads pages of users by wrapping the Retrofit user request in the CommonCache service, keyed by
 * the last queried id. It then unwraps each cached Reply into its user list.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.priribex.lfei.college.mvp.contract.UserContract;
import com.priribex.lfei.college.mvp.model.api.cache.CommonCache;
import com.priribex.lfei.college.mvp.model.api.service.UserService;
import com.priribex.lfei.college.mvp.model.entity.User;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.d;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // Page size is fixed at 10, and building this Observable sends nothing; it is handed to
        // the cache as its source. For example, lastIdQueried 20 asks UserService for 10 users
        // with 20 and stores the result under dynamic key 20, with update passed unchanged
        // alongside.
        Observable<List<User>> users = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, 10);

        // 经 RxCache 缓存后, 从 Reply 中取出数据
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUsers(users,
                new DynamicKey(lastIdQueried),
                new d(update))
                .flatMap(listReply -> Observable.just(listReply.getData()));
    }
}
