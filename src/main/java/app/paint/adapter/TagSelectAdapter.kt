/*
 * Lists titles, each row showing that title's words from TagRepository as tags in a flow layout,
 * with words that KeywordMatcher matches preselected. The title's subject flag limits how many
 * tags a row can select. Every tag click is reported to the listener with its checked state, flag
 * and word.
 */
package app.paint.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import base.QuickAdapter
import app.res.R
import app.tag.KeywordMatcher
import app.tag.TagRepository
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagView

/**
 * 标签横向排列数据适配器
 */
class TagSelectAdapter(@JvmField var listener:OnSelectListener? = null) :
    QuickAdapter<String, BaseViewHolder>(R.layout.item_tag_group) {

    /**
     * The last word checked in a flag-1 row, shared by all rows of this adapter.
     */
    @JvmField
    var selectedTag:String? = null

    class TagTextAdapter(list: ArrayList<String>) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout?, position: Int, bean: String?): View {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_tag_text, parent, false) as TextView
            view.text = bean
            return view
        }
    }

    override fun convert(holder: BaseViewHolder, title: String) {
        bindTags(holder, title)
    }

    fun bindTags(helper: BaseViewHolder, title: String?) {
        helper.getView<TextView>(R.id.tv_title).text = title
        val tag = helper.getView<TagFlowLayout>(R.id.tag_flow)
        val words = TagRepository.instance.getWords(title)
        val flag = TagRepository.instance.getSubjectFlag(title)
        // The subject flag is also the row's selection limit, so flag 1 makes the row
        // single-choice.
        tag.setMaxSelectCount(flag)
        val adapter = TagTextAdapter(words)
        // The selection is set before the adapter is attached, so matched words already show as
        // checked when the layout builds its views.
        adapter.setSelectedList(KeywordMatcher.instance.matchIndexes(words));
        tag.adapter = adapter
        tag.setOnTagClickListener { view, position, parent ->
            try {
                val tagView = view as TagView
                val word = (tagView.getChildAt(0) as TextView).text.toString()
                // For example, in a flag-1 row where "A" was selected, checking "B" first reports
                // (false, 1, "A"), then stores "B" and reports (true, 1, "B").
                if (flag == 1 && tagView.isChecked) {
                    if (!TextUtils.isEmpty(selectedTag)) {
                        listener?.onResult(false,1,selectedTag!!)
                    }
                    selectedTag = word
                }
                listener?.onResult(tagView.isChecked,flag,word)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        };
    }

    fun setListener(listener:OnSelectListener?) {
        this.listener = listener;
    }
}
