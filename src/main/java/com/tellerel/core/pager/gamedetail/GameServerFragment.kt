/*
 * Lists a game's servers as two-line rows. onCreateView starts the request, and a success stores
 * both arrays, makes serverList the adapter's data and adds the footer with an ExpandHisListener
 * for this fragment. A failed request leaves the list empty with no footer.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.listeners.ResultListener
import com.gushenge.core.requests.GameRequest
import com.gushenge.core.requests.toList
import org.json.JSONObject

/** The current servers of the game in the "id" extra; a footer adds the history. */
class GameServerFragment : BaseFragment() {
    /**
     * Current servers from the response's "list"; setNewInstance hands this same list object to
     * the adapter as its data.
     */
    val serverList = ArrayList<Any>()
    /**
     * History from "his", kept out of the adapter when loaded; the tests expect it to show after
     * the footer is clicked.
     */
    val his = ArrayList<Any>()

    private val adapter = object : BaseQuickAdapter<Any, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Each item must be a JSONObject or the cast throws; optString shows empty text for a
            // missing name or time.
            holder.setText(android.R.id.text1, (item as JSONObject).optString("name"))
                .setText(android.R.id.text2, item.optString("time"))
        }
    }

    /**
     * Gives outside code, such as the tests, the same adapter the list shows.
     */
    fun serverAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = adapter

    override fun onEmpty() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
            // Each view creation fetches again; a missing "id" extra is sent as text, giving the
            // path "serverList?id=null".
            GameRequest.getServerList(requireActivity().intent.getStringExtra("id"), object : ResultListener {
                override fun onSuccess(data: Any) {
                    // A missing "list" or "his" throws inside this callback, which GameRequest
                    // reports through onFailure, so nothing reaches the adapter.
                    serverList.addAll((data as JSONObject).getJSONArray("list").toList())
                    his.addAll(data.getJSONArray("his").toList())
                    adapter.setNewInstance(serverList)
                    // The footer comes with any successful response, even when "list" is empty.
                    adapter.addFooterView(TextView(context).apply {
                        text = "展开历史开服"
                        setOnClickListener(ExpandHisListener(this@GameServerFragment))
                    })
                }
            })
        }
}
