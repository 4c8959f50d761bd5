/*
 * A Dagger module that declares no bindings and holds no state.
 */
package com.priribex.lfei.college.di.module;

import dagger.Module;

@Module
public class EmptyModule {
}
