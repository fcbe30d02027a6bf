package app.network2

/**
 * Three outcomes: success with a payload, failure with a code and message, or a thrown error.
 */
interface ResultCallback<T> {
    /**
     * 接口请求成功处理抽象方法
     *
     * @param t 泛型
     */
    fun onSuccess(t: T, msg: String)

    /**
     * 抽象方法,接口请求失败处理
     *
     * @param msg 信息
     */
    fun onFailure(code: String, msg: String)

    /**
     * 抽象方法,接口请求失败处理
     *
     * @param error 异常
     */
    fun onError(error: Throwable)
}
