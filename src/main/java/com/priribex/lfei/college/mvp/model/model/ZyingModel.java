/*
 * Provides the recent-contacts list. Its one method fetches the list from ZyingApi through the
 * repository manager and returns the Observable as given, without caching or mapping.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.api.service.ZyingApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.zying.RecentContactsResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class ZyingModel extends BaseModel implements ZyingContract.Model {

    @Inject
    public ZyingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments, so nothing in this method chooses whose contacts the server returns.
     */
    @Override
    public Observable<BaseJson<List<RecentContactsResult>>> getRecentContacts() {
        return mRepositoryManager.obtainRetrofitService(ZyingApi.class).getRecentContacts();
    }
}
