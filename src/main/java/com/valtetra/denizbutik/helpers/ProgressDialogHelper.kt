package com.valtetra.denizbutik.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.valtetra.denizbutik.R

/**
 * Bekleme işlemlerinde kullanılmak üzere yazılan yardımcı sınıftır.
 * [R.layout.dialog_progress] dosyasındaki View'ı AlertDialog içine bindirip, bekleme ekranını gösterir.
 *
 */
object ProgressDialogHelper {

    /**
     * Only one dialog is held at a time. It keeps its context until dismiss clears it.
     */
    private var progressDialog: AlertDialog? = null

    private var progressContext: Context? = null

    /**
     * Progress gösterme işlemini yapar
     *
     *  @param context : Bağlı olunduğu context
     *  @param isCancellable : Progress'i kapatmak zorunlu olup olmadığını belirler. Default: false
     *  @param isCancelableOutside : Ekranda progress dışında bir yere tıklandığında progress gizlenmesi isteniyorsa true yapılabilir. Default: false
     */
    @SuppressLint("InflateParams")
    fun showProgress(context: Context, isCancellable: Boolean = false, isCancelableOutside: Boolean = false) {
        // A call while a dialog is shown is ignored, even with a different context or different
        // cancel flags, unless the activity that showed it is finishing or destroyed.
        if (progressDialog != null) {
            val oldContext = progressContext
            if (!(oldContext is Activity && (oldContext.isFinishing || oldContext.isDestroyed))) {
                return
            }
            progressDialog = null
        }

        val builder = AlertDialog.Builder(context)
        // Dialog'a progress'i bindiriyoruz
        builder.setView(LayoutInflater.from(context).inflate(R.layout.dialog_progress, null))
        // Dialog nesnesini yaratıyoruz
        progressDialog = builder.create()
        progressContext = context
        // Back-press or outside-tap cancel clears this field, so a later showProgress builds a new dialog.
        progressDialog!!.setCancelable(isCancellable)
        val shownDialog = progressDialog
        progressDialog!!.setOnCancelListener {
            if (progressDialog === shownDialog) {
                progressDialog = null
                progressContext = null
            }
        }
        // Progress dışına dokunulduğunda kapanıp kapanmayacağını belirler
        progressDialog!!.setCanceledOnTouchOutside(isCancelableOutside)
        progressDialog!!.window!!.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Progress'i ekranda gösterir
        progressDialog!!.show()
        // Progress'i şeffaf yapar
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Gösterilen progress'i ekrandan kaldırır.
     */
    fun dismiss() {
        progressDialog?.dismiss()
        // Clearing the field lets the next showProgress build a new dialog. Calling dismiss with
        // nothing shown does nothing.
        progressDialog = null
        progressContext = null
    }
}
