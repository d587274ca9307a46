/*
 * Drives paging from scroll events. On each onScrolled call it first checks whether a pending load
 * has grown the item count by a full page. When no load is pending, it asks the subclass's
 * onLoadMore for the next page once the user nears the end (FORWARD) or the top (REVERSE). reset
 * returns the page and counters to their start for a fresh list.
 */
package com.valtetra.denizbutik.ui.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(
    private val mLinearLayoutManager: LinearLayoutManager,
    private val type: Type = Type.FORWARD
) : RecyclerView.OnScrollListener() {

    companion object {
        const val PAGE_SIZE = 10
        const val START_PAGE = 1
        const val PAGE_THRESHOLD = 5
    }

    //region Variable

    private var previousTotal = 0
    private var loading = true
    private var currentPage = START_PAGE
    private var isEnabled = true

    //endregion

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isEnabled) {
            return
        }
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = mLinearLayoutManager.itemCount
        val firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

        // A load counts as finished only after the count grows by a full PAGE_SIZE. For example,
        // with previousTotal at 10, a count of 18 keeps loading true.
        if (loading && totalItemCount >= previousTotal + PAGE_SIZE) {
            loading = false
            previousTotal = totalItemCount
        }

        if (type == Type.FORWARD) {
            // For example, with 30 items, 6 children and first visible position 20, the check is
            // 24 <= 25, so onLoadMore receives the incremented page.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + PAGE_THRESHOLD) {
                onLoadMore(++currentPage)
                loading = true
            }
        } else if (type == Type.REVERSE) {
            if (!loading && firstVisibleItem < PAGE_THRESHOLD) {
                loading = true
                onLoadMore(++currentPage)
            }
        }
    }

    fun setPreviousTotal(previousTotal: Int) {
        this.previousTotal = previousTotal
    }

    fun reset() {
        previousTotal = 0
        loading = true
        currentPage = START_PAGE
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    abstract fun onLoadMore(currentPage: Int)

    enum class Type {
        FORWARD, REVERSE;
    }
}
