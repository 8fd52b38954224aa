/*
 * Backs a spinner with a string array whose entry 0 serves as a hint: getView paints it gray in
 * the closed spinner, getDropDownView hides it from the list, and other entries are blackText.
 * Rows are inflated only when none is recycled, and a TextViewHolder is kept in the tag for reuse.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.galrovel.easynotepad.R

/**
 * Index 0 of items is always treated as the hint, so callers should put the hint text first.
 */
class SpinnerQueAdapter(val context: Context, val items: Array<String>) : BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cc: View
        val viewHolder: TextViewHolder
        if (convertView == null) {

            // Passing parent with attachToRoot false lets the row take layout params from the
            // parent without being added to it.
            cc = LayoutInflater.from(context).inflate(R.layout.item_spinner_que, parent, false)
            viewHolder = TextViewHolder(
                cc
            )
            cc.tag = viewHolder

        } else {
            cc = convertView
            // A recycled row must carry a TextViewHolder tag from this adapter; any other tag
            // makes the cast throw.
            viewHolder = cc.tag as TextViewHolder


        }

        val title = items[position]


        viewHolder.textView.text = title

        viewHolder.textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.blackText
            )
        )
        // The first entry acts as a hint and is hidden in the drop-down list
        viewHolder.textView.visibility = if (position == 0) View.GONE else View.VISIBLE

        return cc

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cc: View
        val viewHolder: TextViewHolder
        if (convertView == null) {

            cc = LayoutInflater.from(context).inflate(R.layout.item_spinner_que, parent, false)
            viewHolder = TextViewHolder(
                cc
            )
            cc.tag = viewHolder

        } else {
            cc = convertView
            viewHolder = cc.tag as TextViewHolder


        }

        val title = items[position]
        viewHolder.textView.apply {
            this.text = title
            // Both branches set a color because a recycled row may still have the other one.
            if (position == 0) {
                setTextColor(
                    ContextCompat.getColor(
                        this@SpinnerQueAdapter.context,
                        R.color.gray
                    )
                )


            } else {
                setTextColor(
                    ContextCompat.getColor(
                        this@SpinnerQueAdapter.context,
                        R.color.blackText
                    )
                )
            }


        }


        return cc

    }


}
