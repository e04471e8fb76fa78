/*
 * Displays weal doings fetched from WealRequest and opens an entry in BrowserActivity when it is
 * tapped. The list reloads when the view is created, on every resume, and whenever the fragment is
 * shown after being hidden. On first display both onViewCreated and onResume issue a request. Each
 * response replaces the adapter's whole data set.
 */
package com.tellerel.core.pager.weal.doing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.WealDoing
import com.gushenge.core.consts.IntentConsts
import com.gushenge.core.consts.UrlConsts
import com.gushenge.core.impls.WealRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.WealDoingBinding
import com.tellerel.core.utils.ImageLoader
import org.jetbrains.anko.startActivity

class WealDoingFragment : BaseFragment() {
    private lateinit var binding: WealDoingBinding

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * attached again in onViewCreated.
     */
    private val adapter = WealDoingAdapter()

    fun loadDoings(){
        WealRequest.getWealDoings {
            // A null response clears the list rather than keeping the old rows.
            adapter.setNewInstance(it ?: arrayListOf())
        }
    }

    override fun onEmpty() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here, before onViewCreated reads it; because it is lateinit, reading
        // it before onCreateView throws.
        binding = WealDoingBinding.inflate(inflater)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadDoings()
    }

    override fun onResume() {
        super.onResume()
        loadDoings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        loadDoings()
    }

    private inner class WealDoingAdapter : BaseQuickAdapter<WealDoing, BaseViewHolder>(R.layout.item_weal3) {
        override fun convert(holder: BaseViewHolder, item: WealDoing) {
            // The time row reads as the addedTime string, then a colon, then the item's time.
            holder.setText(R.id.tvTitle, item.title).setText(
                R.id.tvTime,
                getString(R.string.addedTime) + ": " + item.time
            )
            val iv = holder.getView<ImageView>(R.id.ivImage)
            ImageLoader.loadImage(iv, requireActivity(), item.image)
            holder.itemView.setOnClickListener {
                openBrowser(this@WealDoingFragment, item, it)
            }
        }

        private fun openBrowser(fragment: WealDoingFragment, item: WealDoing, v: View) {
            // The URL is wealDoingUrl() with the item id appended directly, e.g. id 12 gives that
            // base followed by "12"; the item title goes under titleKey().
            fragment.requireActivity().startActivity<BrowserActivity>(
                IntentConsts.titleKey() to item.title,
                IntentConsts.urlKey() to (UrlConsts.wealDoingUrl() + item.id)
            )
        }
    }
}
