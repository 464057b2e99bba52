/*
 * Holds an outcome as either Success with data or Error with a message and an optional cause. The
 * callbacks run only for their matching case.
 */
package com.pritedor.android.domain.model

sealed class AppResult<out T> {
    data class Success<T>(val data: T) : AppResult<T>()
    /**
     * Error is typed as AppResult<Nothing>, so with out T a single Error fits any AppResult<T>.
     */
    data class Error(val message: String, val cause: Throwable? = null) : AppResult<Nothing>()

    /** 是否成功 */
    val isSuccess: Boolean get() = this is Success

    /** 是否失败 */
    val isError: Boolean get() = this is Error

    /** 成功时执行回调，返回原始 result（链式调用） */
    fun onSuccess(action: (T) -> Unit): AppResult<T> {
        if (this is Success) action(data)
        return this
    }

    /** 失败时执行回调，返回原始 result（链式调用） */
    fun onError(action: (String, Throwable?) -> Unit): AppResult<T> {
        if (this is Error) action(message, cause)
        return this
    }
}
