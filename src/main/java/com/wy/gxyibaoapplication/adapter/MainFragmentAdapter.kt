/*
 * Feeds ViewPager2 a fixed list of prebuilt fragments, one page per entry, and returns the stored
 * instance for each position instead of creating a new one.
 */
package com.wy.gxyibaoapplication.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class MainFragmentAdapter(val fa: FragmentActivity, var listFragment: ArrayList<Fragment>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount() = listFragment.size

    override fun createFragment(position: Int) = listFragment[position]
}
