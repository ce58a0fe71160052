package com.solneto.mapmark

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's own bindings; the app has none beyond its @Inject constructors yet.
 */
@Module
@InstallIn(SingletonComponent::class)
object XbqAppModule
