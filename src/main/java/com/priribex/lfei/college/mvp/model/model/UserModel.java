/*
 * Loads pages of users through two layers. A Retrofit request built from UserApi is handed to an
 * RxCache provider obtained as UserCache, which decides whether to serve a stored reply or run the
 * request. The Reply wrapper is then stripped so callers see only the list.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.UserContract;
import com.priribex.lfei.college.mvp.model.api.cache.UserCache;
import com.priribex.lfei.college.mvp.model.api.service.UserApi;
import com.priribex.lfei.college.mvp.model.entity.User;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;

public class UserModel extends BaseModel implements UserContract.Model {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Page size is fixed at 10 here. lastIdQueried both selects the next page on the server and,
     * as the DynamicKey, gives each page its own cache entry; for example, ids 0 and 37 are stored
     * apart.
     */
    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {

        // Building this Observable only describes the request. Nothing is sent unless the cache
        // layer subscribes to it.
        Observable<List<User>> listObservable=mRepositoryManager.obtainRetrofitService(UserApi.class).getUsers(lastIdQueried,10);

                // cached per last queried id; the flag forces the cache to be evicted
                return mRepositoryManager.obtainCacheService(UserCache.class).getUsers(listObservable,new DynamicKey(lastIdQueried),new io.rx_cache2.f(update))
                        .flatMap(new Function<Reply<List<User>>,
                                ObservableSource<List<User>>>() {
                            @Override
                            public ObservableSource<List<User>> apply(Reply<List<User>> listReply)
                                    throws Exception {
                                // Unwraps the Reply to its data. RxJava 2 rejects null items, so a
                                // null payload here would end the stream with an error instead of
                                // an empty list.
                                return Observable.just(listReply.getData());
                            }
                        });

    }
}
