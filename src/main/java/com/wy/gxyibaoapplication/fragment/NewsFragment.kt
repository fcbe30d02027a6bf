/*
 * Shows a titled, pull-to-refresh news list for one URL. The URL and title come from the fragment
 * arguments. Pulling to refresh asks NewsViewModel to load that URL. The view model's dataList
 * then replaces the adapter's items, and its cancleRefresh flag stops the refresh indicator.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.NewsAdapter
import com.wy.gxyibaoapplication.databinding.FragmentNewsBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.NewsViewModel

class NewsFragment: BaseFragment<NewsViewModel>() {

    private lateinit var newsVM:NewsViewModel
    private lateinit var newsAdapter: NewsAdapter
    private var newsUrl:String?=null
    private var title:String?=null
    private lateinit var binding:FragmentNewsBinding

    override fun getViemModel(): NewsViewModel {
        return newsVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let{
            // Fragment-scoped view model built through ProviderFactory.newsFactory. getViemModel
            // returns it.
            newsVM=ViewModelProvider(this,ProviderFactory.newsFactory).get(NewsViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fails fast when the fragment is not attached, since the view model and context-based
        // setup need an activity.
        if(activity==null) throw Exception("Invalid Activity")
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_news,container,false)
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData(){
        this.arguments?.let {
            newsUrl=it.getString("newsUrl")
            title=it.getString("title")
        }

        binding.titleView.setTitleName(title)

        // Starts with an empty list. Rows arrive later through the dataList observer in bindUI.
        newsAdapter= NewsAdapter(this, ArrayList(),title)
        binding.recycleviewNews.adapter=newsAdapter
        binding.recycleviewNews.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        // Called before initListener sets the refresh listener, so the listener is not yet
        // attached at this point.
        binding.refreshLayout.autoRefresh()

    }

    private fun bindUI(){
        // Observers are tied to the view lifecycle, so updates stop once the view is destroyed. A
        // null list is skipped and leaves the current rows.
        newsVM.dataList.observe(viewLifecycleOwner){
            it?.let {
                newsAdapter.setDataList(it)
            }
        }

        newsVM.cancleRefresh.observe(viewLifecycleOwner){
            it?.let{
                // Only true ends the refresh animation. False or null leaves it running.
                if(it){
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    private fun initListener(){
        binding.refreshLayout.setOnRefreshListener {
            // With no newsUrl argument a refresh loads nothing.
            newsUrl?.let {newsVM.getNewsInfo(it) }
        }
    }
}
