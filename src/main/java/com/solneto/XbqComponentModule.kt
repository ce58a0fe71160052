package com.solneto

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The component library's place in the app's Hilt graph. It provides nothing yet; the generated
 * singleton component only names it.
 */
@Module
@InstallIn(SingletonComponent::class)
object XbqComponentModule
