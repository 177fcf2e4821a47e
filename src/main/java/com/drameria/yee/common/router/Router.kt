/*
 * Keeps one IBaseRouter per module id in a SparseArray. Modules register themselves here, and
 * callers reach each module through a typed accessor.
 */
package com.drameria.yee.common.router

import android.util.SparseArray

object Router {
    const val ID_APP = 0//App入口
    const val ID_MINE = 1//我的模块
    const val ID_FACE = 2//换脸模块
    const val ID_HAIR = 3//美发模块
    const val ID_DRAW = 4//绘画模块
    private val mRouterArrays = SparseArray<IBaseRouter>()//注册的模块


    /**
     * A later registration for the same id replaces the earlier one.
     */
    fun register(id: Int, router: IBaseRouter) {
        if (mRouterArrays.indexOfKey(id) >= 0) mRouterArrays.remove(id)
        mRouterArrays.put(id, router)
    }

    fun has(id: Int): Boolean {
        return mRouterArrays.indexOfKey(id) >= 0
    }

    /**
     * Each accessor casts the stored entry. An unregistered id yields null and the cast throws, so
     * call has() first when a module may be absent.
     */
    fun app(): IApp {
        return mRouterArrays[ID_APP] as IApp
    }

    fun mine(): IMine {
        return mRouterArrays[ID_MINE] as IMine
    }

    fun face(): IFace {
        return mRouterArrays[ID_FACE] as IFace
    }

    fun hair(): IHair {
        return mRouterArrays[ID_HAIR] as IHair
    }

    fun draw(): IDraw {
        return mRouterArrays[ID_DRAW] as IDraw
    }
}
