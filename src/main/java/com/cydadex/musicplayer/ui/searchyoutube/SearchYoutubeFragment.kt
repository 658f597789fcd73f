/*
 * Hosts the YouTube search screen: a tabbed pager of result pages, a list of query suggestions,
 * and a query listener on the activity's search view. When the view is created, the fragment
 * injects its dependencies, builds the pager, obtains the view model, attaches the listener, sets
 * up the suggestion list, and starts observing results. When the view is destroyed, it detaches
 * the listener again.
 */
package com.cydadex.musicplayer.ui.searchyoutube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.ui.BaseFragment
import com.cydadex.musicplayer.ui.MainActivity

class SearchYoutubeFragment : BaseFragment() {

	lateinit var viewModelFactory: SearchViewModelFactory

	lateinit var viewModel: SearchYoutubeViewModel

	/**
	 * Shows the search suggestions.
	 */
	val suggestionsAdapter = SuggestionsAdapter(mutableListOf())

	private val queryListener = QueryTextListener(this)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return LayoutInflater.from(context)
			.inflate(R.layout.fragment_search_youtube, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		app.component.inject(this)

		view.findViewById<ViewPager>(ViewIds.viewPager).adapter =
			SearchPagerAdapter(childFragmentManager)
		view.findViewById<TabLayout>(ViewIds.tabLayout)
			.setupWithViewPager(view.findViewById(ViewIds.viewPager))

		// Scoping the view model to this fragment lets it outlive the fragment's view across
		// recreation.
		viewModel = ViewModelProviders.of(this, viewModelFactory)
			.get(SearchYoutubeViewModel::class.java)

		attachQueryListener()

		view.findViewById<RecyclerView>(ViewIds.recyclerViewSuggestions).adapter = suggestionsAdapter
		view
			.findViewById<RecyclerView>(ViewIds.recyclerViewSuggestions)
			.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
		// The handler is cast to the String callback the adapter expects, and the annotation
		// silences the unchecked-cast warning.
		@Suppress("UNCHECKED_CAST")
		suggestionsAdapter.setOnItemClickListener(SuggestionClickHandler(this) as (String) -> Unit)

		observeViewModel()
	}

	private fun observeViewModel() {
		// Binding the observers to viewLifecycleOwner stops updates once the view is destroyed, so
		// they never touch views that are gone.
		viewModel.videos.observe(viewLifecycleOwner, SearchResultObserver<Any>(this))

		viewModel.suggestions.observe(viewLifecycleOwner, SuggestionsObserver<Any>(this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the listener stops the activity's search view from calling back into this
		// fragment after its view is gone.
		detachQueryListener()
	}

	private fun attachQueryListener() {
		getMainActivity().getSearchView()
			?.setOnQueryTextListener(queryListener)
	}

	private fun detachQueryListener() {
		getMainActivity().getSearchView()
			?.setOnQueryTextListener(null)
	}

	private fun getMainActivity(): MainActivity {
		// The fragment must be attached to a MainActivity, or this cast throws.
		return (activity as MainActivity)
	}

	private val viewCache = HashMap<Int, View?>()

	/**
	 * Looks a view up in this fragment's view once and keeps it until the view is destroyed.
	 */
	fun findCachedView(id: Int): View? {
		// Only views that are found get cached, so a missing id is searched again on the next
		// call. The method returns null while there is no view.
		return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
	}

	override fun clearViewCache() {
		viewCache.clear()
	}

	/**
	 * These exposes the private listener and activity helpers as static functions callable from
	 * outside the class.
	 */
	companion object {
		@JvmStatic
		fun attachQueryListenerOf(fragment: SearchYoutubeFragment) = fragment.attachQueryListener()

		@JvmStatic
		fun detachQueryListenerOf(fragment: SearchYoutubeFragment) = fragment.detachQueryListener()

		@JvmStatic
		fun mainActivityOf(fragment: SearchYoutubeFragment): MainActivity = fragment.getMainActivity()
	}

}
