/*
 * Lets the user submit an issue by picking one category tag, typing a question and attaching
 * files, then sends everything through UserIssueViewModel.uploadFile. Files arrive one at a time
 * through the activity-scoped MainViewModel.commitFileInsideBean, and each is appended to a
 * three-column grid. When commitResult becomes true, the fragment navigates back up.
 */
package com.wy.gxyibaoapplication.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.beltadex.lib_common.ui.BaseFragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.adapter.UserIssueFileAdapter
import com.wy.gxyibaoapplication.adapter.UserIssueTagAdapter
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.databinding.FragmentUserIssueBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.viewModel.MainViewModel
import com.wy.gxyibaoapplication.viewModel.UserIssueViewModel
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

class UserIssueFragment : BaseFragment<UserIssueViewModel>() {
    private lateinit var binding: FragmentUserIssueBinding
    private lateinit var mainActivityVM: MainViewModel
    private lateinit var issueVM: UserIssueViewModel
    private lateinit var tagAdapter: UserIssueTagAdapter
    private lateinit var fileAdapter: UserIssueFileAdapter

    override fun getViemModel() = issueVM

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.let {
            // The issue view model is scoped to this fragment, while MainViewModel is shared with
            // the activity so values others post to commitFileInsideBean reach the observer here.
            issueVM = ViewModelProvider(this, ProviderFactory.userIssueFactory).get(
                UserIssueViewModel::class.java
            )
            mainActivityVM =
                ViewModelProvider(requireActivity(), ProviderFactory.mainFactory).get(
                    MainViewModel::class.java
                )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Guards the lateinit view models, which onCreate assigns only when an activity is
        // present.
        if (activity == null) {
            throw Exception("Invalid Activity")
        }
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_user_issue, container, false)
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        tagAdapter = UserIssueTagAdapter(requireContext())
        binding.flowTagLayoutType.adapter = tagAdapter
        // Single-check mode means the selected index list passed to getSelectedText holds at most
        // one entry.
        binding.flowTagLayoutType.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_SINGLE
        tagAdapter.addTags(requireContext().resources.getStringArray(R.array.user_issue_tag))
        fileAdapter = UserIssueFileAdapter(requireContext())
        binding.recycleviewFile.adapter = fileAdapter
        binding.recycleviewFile.layoutManager = GridLayoutManager(requireContext(), 3)
        // Clearing the shared value before bindUI observes it matters because LiveData hands its
        // last value to a new observer; without this a file from an earlier visit would be added
        // to the grid again.
        mainActivityVM.commitFileInsideBean.value = null
    }

    private fun bindUI() {
        mainActivityVM.commitFileInsideBean.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Each non-null emission appends one file; the null set in initData is skipped.
                fileAdapter.addDataList(UserIssueFile(it.uri, it.suffixName))
            }
        })
        issueVM.commitResult.observe(viewLifecycleOwner, Observer {
            if (it != null && it)
                findNavController().navigateUp()
        })
    }

    private fun initListener() {
        binding.flowTagLayoutType.setOnTagSelectListener { parent, position, selectedList ->

        }
        binding.btnCommit.setOnClickListener {
            // The tag is sent as the selected index digits, not the tag's label text.
            issueVM.uploadFile(
                requireContext(),
                getSelectedText(
                    binding.flowTagLayoutType,
                    binding.flowTagLayoutType.adapter.selectedIndexs
                ),
                binding.editQuestion.text.toString(),
                // The adapter's last row is the add button (foot_view), not a file.
                ArrayList(fileAdapter.dataList.filter { it.suffixName != "foot_view" })
            )
        }
    }

    // Joins the selected tag indices into one string
    private fun getSelectedText(parent: FlowTagLayout, selectedList: List<Int>): String {
        // Indices are appended with no separator, e.g. [2] gives "2" and [1, 3] gives "13"; with
        // nothing selected the result is an empty string.
        val sb = StringBuilder()
        selectedList.forEach {
            sb.append(it)
        }
        return sb.toString()
    }
}
