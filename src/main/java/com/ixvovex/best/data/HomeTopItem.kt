package com.ixvovex.best.data

/**
 * The home list's header row: banner, shortcuts and news, all bound by HomeTopViewBinder.
 */
class HomeTopItem
