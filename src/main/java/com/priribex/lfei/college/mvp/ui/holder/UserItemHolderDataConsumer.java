/*
 * Adapts a UserItemHolder into an RxJava String consumer: each string it receives is handed,
 * together with the captured holder, to a static method of UserItemHolder.
 */
package com.priribex.lfei.college.mvp.ui.holder;

import io.reactivex.functions.Consumer;

final class UserItemHolderDataConsumer implements Consumer<String> {

    private final UserItemHolder holder;

    private UserItemHolderDataConsumer(UserItemHolder holder) {
        this.holder = holder;
    }

    public static Consumer create(UserItemHolder holder) {
        return new UserItemHolderDataConsumer(holder);
    }


    @Override
    public void accept(String s) throws Exception {
        UserItemHolder._lambda$setData$0(holder, s);
    }
}
