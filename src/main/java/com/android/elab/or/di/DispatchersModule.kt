package com.android.elab.or.di

import dagger.Module

/**
 * Listed in the singleton component for coroutine dispatchers; no class of the app asks for one yet, so it binds
 * nothing.
 */
@Module
class DispatchersModule
