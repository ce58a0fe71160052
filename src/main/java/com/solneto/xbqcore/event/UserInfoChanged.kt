package com.solneto.xbqcore.event

/**
 * Posted on EventBus, from the main thread, whenever the user logs in, logs out or deletes the
 * account.
 */
class UserInfoChanged
