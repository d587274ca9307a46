package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps loading, error and not-found placeholder rows in the same list as the data rows. The
 * placeholders are stored as T through casts.
 */
abstract class BaseAdapter<T : IDiffUtil>
    (private val activity: Activity, onReTry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items of the list
     */
    private val items = mutableListOf<T>()

    /**
     * Manager of all adapter delegates
     */
    protected val delegatesManager = AdapterDelegatesManager<MutableList<out IDiffUtil>>()

    /**
     * Items currently held by the adapter
     */
    val list: MutableList<T>
        get() = items

    abstract val errorResId: Int
    /**
     * String resource resolved through the activity each time the not-found row is shown.
     */
    abstract val notFoundResId: Int

    /**
     * The five built-in delegates take view types 0 to 4, and delegates added later get the
     * following keys.
     */
    init {
        delegatesManager.addDelegate(LoadingMatchParentAD(activity))
        delegatesManager.addDelegate(LoadingMatchMoreAD(activity))
        delegatesManager.addDelegate(NotFoundAD(activity))
        delegatesManager.addDelegate(ErrorMatchParentAD(activity, onReTry))
        delegatesManager.addDelegate(ErrorMoreAD(activity, onReTry))
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Bind views with the items in the corresponding object
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * returns item in the position
     *
     * @param position Position
     * @return Item
     */
    fun getItem(position: Int): T? {
        // Returns null past the end instead of throwing. A negative position still throws.
        return if (items.size > position) {
            items[position]
        } else null
    }

    /**
     * Removes one position of the list
     *
     * @param position Position tho be removed
     */

    open fun removeItem(position: Int) {
        // Throws IndexOutOfBoundsException when position is out of range.
        items.removeAt(position)
        notifyItemRemoved(position)
        // Removing the last remaining row replaces it with the not-found row.
        if (items.isEmpty()) {
            showNotFound()
        }
    }

    open fun showNotFound() {
        // Placeholders are cleared first, so items is empty here only when no data rows remain.
        removeError();removeLoadingMatchParent();removeLoadingMore()
        if (items.isEmpty()) {
            val msg = activity.getString(notFoundResId)
            // Unchecked cast: the model is stored as T but only implements IDiffUtil. Delegates
            // read it through List<IDiffUtil>.
            items.add(NotFoundModel(msg) as T)
            notifyItemInserted(0)
        }
    }

    /**
     * Add single item to the list and notify adapter
     *
     * @param item new item for the list
     */
    open fun addItem(item: T) {
        // Placeholders are removed first so the new row lands after the last data row, not after a
        // loader or error row.
        removeError();removeNotFound();removeLoadingMatchParent();removeLoadingMore()
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Set all items for the list and notify adapter
     *
     * @param itemsToAdd new items for the list
     */
    open fun setItems(itemsToAdd: List<T>) {
        removeError();removeNotFound();removeLoadingMatchParent();removeLoadingMore()
        // The previous contents must be copied before items is cleared and refilled, because the
        // diff needs both lists.
        val oldList = mutableListOf<T>()
        for (i in 0 until items.size) {
            oldList.add(items[i])
        }
        items.clear()
        items.addAll(itemsToAdd)
        // Dispatches per-row notifications computed from the diff rather than a full refresh.
        notify(items, oldList)
        if (items.size == 0) {
            showNotFound()
        }
    }

    open fun setItem(itemToAdd: T) {
        removeError();removeNotFound();removeLoadingMatchParent();removeLoadingMore()
        val oldList = mutableListOf<T>()
        for (i in 0 until items.size) {
            oldList.add(items[i])
        }
        items.clear()
        items.add(itemToAdd)
        notify(items, oldList)
        if (items.size == 0) {
            showNotFound()
        }
    }

    /**
     * Add items to the list and notify adapter
     *
     * @param itemsToAdd new items for the list
     */
    open fun addItems(itemsToAdd: List<T>) {
        removeError();removeNotFound();removeLoadingMatchParent();removeLoadingMore()
        items.addAll(itemsToAdd)
        // True only when both the adapter and itemsToAdd were empty. Otherwise the range starts at
        // the old size: 3 rows added to 7 notify positions 7 to 9.
        if (items.size == 0) {
            showNotFound()
        } else
            notifyItemRangeInserted(items.size - itemsToAdd.size, itemsToAdd.size)
    }

    /**
     * Adds loading item to the list and notify adapter
     */
    open fun showLoading() {
        removeError();removeNotFound()

        // An empty list gets a full-screen loader. Otherwise a loader row is appended after the
        // data.
        if (items.isEmpty()) {
            // Adds Loading on match Parent
            items.add(LoaderMatchParentModel() as T)
        } else {
            // Adds Loading on more row
            items.add(LoaderMoreModel() as T)
        }
        notifyItemInserted(items.size - 1)
    }

    /**
     * Add loading item to the end of the list and notify adapter.
     */
    open fun showOnlyLoadingMore() {
        // Does nothing on an empty list, and does not remove an error row first.
        if (items.isNotEmpty()) {
            items.add(LoaderMoreModel() as T)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Adds error message at the end of the list and notify adapter
     *
     * @param errorMessage Error Message
     */
    open fun showError(errorMessage: String) {
        removeLoadingMatchParent();removeLoadingMore()
        if (items.isEmpty()) {
            items.add(ErrorMatchParentModel(errorMessage) as T)
            // The full-screen error is the only row, and a full refresh is dispatched for it.
            notifyDataSetChanged()
        } else {
            items.add(ErrorMoreRowModel(errorMessage) as T)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Clears the whole list and notify the adapter
     */
    open fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Calculates differences between both lists and dispatches the updates to the adapter
     *
     * @param newList Posterior list
     * @param oldList Anterior List
     */
    private fun notify(newList: List<T>, oldList: List<T>) {
        val diffUtilsCallback = BaseDiffUtil(oldList, newList)
        val res = DiffUtil.calculateDiff(diffUtilsCallback)
        res.dispatchUpdatesTo(this)
    }

    /**
     * Removes loading from the list
     */
    protected fun removeLoadingMatchParent() {
        // remove loading on match_parent
        if (items.size > 0 && items[0] is LoaderMatchParentModel) {
            // The full-screen loader can only sit at index 0, because showLoading adds it only to
            // an empty list.
            items.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * Removes loading row at the end of list
     */
    private fun removeLoadingMore() {
        // remove loading at the ned of the list
        if (items.size > 0) {
            if (items[items.size - 1] is LoaderMoreModel) {
                items.removeAt(items.size - 1)
                // After removeAt, items.size equals the removed row's old index.
                notifyItemRemoved(items.size)
            }
        }
    }

    private fun removeNotFound() {
        if (items.isNotEmpty()) {
            // The not-found row sits at index 0, because showNotFound adds it only to an empty
            // list.
            if (items[0] is NotFoundModel) {
                items.removeAt(0)
                notifyItemRemoved(0)
            }
        }
    }

    /**
     * Removes message error at the end of the list
     */
    private fun removeError() {
        // at the end of the list
        if (items.size > 0) {
            // remove error message at the end of the list
            if (items[items.size - 1] is ErrorMatchParentModel) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
            else if (items[items.size - 1] is ErrorMoreRowModel) {
                items.removeAt(items.size - 1)
                notifyItemRemoved(items.size)
            }
        }
    }
}
