/*
 * Click handler for the chat action on a friend-search result row. create captures the adapter and
 * the row's MemberinfoBean, and onClick passes both, with the clicked view, to the static
 * FriendSearchResultActivity$1.onChatClick.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.zying.FriendSearchResult;

final class FriendSearchChatClickListener implements View.OnClickListener {
  private final FriendSearchResultActivity$1 adapter;
  private final FriendSearchResult.MemberinfoBean memberInfo;

  private FriendSearchChatClickListener(FriendSearchResultActivity$1 adapter,
                                        FriendSearchResult.MemberinfoBean memberInfo) {
    this.adapter = adapter;
    this.memberInfo = memberInfo;
  }

  public static View.OnClickListener create(FriendSearchResultActivity$1 adapter,
                                            FriendSearchResult.MemberinfoBean memberInfo) {
    return new FriendSearchChatClickListener(adapter, memberInfo);
  }

  @Override public void onClick(View view) {
    // Acts on the member captured at bind time, not on whatever the row shows later.
    FriendSearchResultActivity$1.onChatClick(adapter, memberInfo, view);
  }
}
