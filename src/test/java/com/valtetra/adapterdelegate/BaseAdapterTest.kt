package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {

    private class Row(val name: String) : IDiffUtil {
        override fun getUniqueId() = name
    }

    private class RowAD : AdapterDelegate<List<IDiffUtil>> {
        override fun isForViewType(items: List<IDiffUtil>, position: Int) = items[position] is Row
        override fun onCreateViewHolder(parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
            (holder.itemView as TextView).text = (items[position] as Row).name
        }
    }

    private class RowAdapter(activity: Activity, onReTry: () -> Unit) : BaseAdapter<IDiffUtil>(activity, onReTry) {
        override val errorResId = R.string.retry
        override val notFoundResId = R.string.share
        init {
            delegatesManager.addDelegate(RowAD())
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var retried = 0
    private val adapter = RowAdapter(activity) { retried++ }
    private val recycler = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = this@BaseAdapterTest.adapter
        activity.setContentView(this)
    }

    /** Lays the list out and returns the root views of its rows. */
    private fun rows(): List<android.view.View> {
        recycler.measure(0, 0)
        recycler.layout(0, 0, 320, 4000)
        return (0 until adapter.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(view: android.view.View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun showsItemsThenLoadingErrorAndNotFoundRows() {
        adapter.showLoading()
        assertTrue(adapter.list.single() is LoaderMatchParentModel)
        assertEquals(1, rows().size)

        adapter.setItems(listOf(Row("a"), Row("b")))
        assertEquals(listOf("a", "b"), rows().map { (it as TextView).text.toString() })

        adapter.showLoading()
        assertTrue(adapter.list.last() is LoaderMoreModel)
        assertEquals(3, rows().size)

        adapter.showError("no connection")
        assertEquals(listOf("a", "b"), adapter.list.take(2).map { it.getUniqueId() })
        val errorRow = rows().last()
        assertEquals("no connection", text(errorRow, R.id.txtMessage))
        errorRow.findViewById<TextView>(R.id.txtRetry).performClick()
        assertEquals(1, retried)

        adapter.addItems(listOf(Row("c")))
        assertEquals(listOf("a", "b", "c"), adapter.list.map { it.getUniqueId() })

        adapter.setItems(emptyList())
        val notFound = rows().single()
        assertEquals(activity.getString(R.string.share), text(notFound, R.id.txtMessage))
    }

    @Test
    fun errorOnEmptyListFillsTheScreenAndRemovingTheLastRowShowsNotFound() {
        adapter.showError("failed")
        assertTrue(adapter.list.single() is ErrorMatchParentModel)
        assertEquals("failed", text(rows().single(), R.id.txtMessage))

        adapter.addItem(Row("x"))
        assertEquals(listOf("x"), adapter.list.map { it.getUniqueId() })
        adapter.removeItem(0)
        assertTrue(adapter.list.single() is NotFoundModel)
    }
}
