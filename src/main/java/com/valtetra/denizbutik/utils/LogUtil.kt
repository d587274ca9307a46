/*
 * Offers debug, error, info, verbose, warning and wtf logging calls, most marked @JvmStatic so
 * Java can call them without INSTANCE. For each level, the shorter overloads pass null for the
 * missing subject and throwable and forward to the fullest overload, so a level's behaviour
 * belongs in that one method. For wtf, the fullest form takes no throwable. TAG holds a fixed tag
 * string.
 */
package com.valtetra.denizbutik.utils

object LogUtil {

    private const val TAG = "journiLog"

    /**
     * A null subject adds no prefix, so formatMessage(null, "x") is "x" and formatMessage("Cart",
     * "x") is "Cart: x".
     */
    private fun formatMessage(subject: String?, msg: String): String {
        val message = if (subject == null) "" else "$subject: "
        return "$message$msg"
    }

    @JvmStatic
    fun d(msg: String) {
        d(null, msg, null)
    }

    @JvmStatic
    fun d(subject: String?, msg: String) {
        d(subject, msg, null)
    }

    @JvmStatic
    fun d(subject: String?, msg: String, t: Throwable?) {
    }

    @JvmStatic
    fun e(msg: String) {
        e(null, msg, null)
    }

    @JvmStatic
    fun e(subject: String?, msg: String) {
        e(subject, msg, null)
    }

    @JvmStatic
    fun e(subject: String?, msg: String, t: Throwable?) {
    }

    @JvmStatic
    fun i(msg: String) {
        i(null, msg, null)
    }

    @JvmStatic
    fun i(subject: String?, msg: String) {
        i(subject, msg, null)
    }

    @JvmStatic
    fun i(subject: String?, msg: String, t: Throwable?) {
    }

    @JvmStatic
    fun v(msg: String) {
        v(null, msg, null)
    }

    @JvmStatic
    fun v(subject: String?, msg: String) {
        v(subject, msg, null)
    }

    @JvmStatic
    fun v(subject: String?, msg: String, t: Throwable?) {
    }

    @JvmStatic
    fun w(msg: String) {
        w(null, msg, null)
    }

    @JvmStatic
    fun w(subject: String?, msg: String) {
        w(subject, msg, null)
    }

    @JvmStatic
    fun w(subject: String?, msg: String, t: Throwable?) {
    }

    @JvmStatic
    fun wtf(msg: String) {
        wtf(null, msg)
    }

    @JvmStatic
    fun wtf(subject: String?, msg: String) {
    }

    fun stage(subject: String? = null, msg: String) {
    }
}
