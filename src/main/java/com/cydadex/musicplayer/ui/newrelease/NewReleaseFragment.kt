/*
 * Shows a list of music tracks loaded through NewReleaseViewModel, which NewReleasePresenter
 * builds. onViewCreated injects the fragment, attaches an empty adapter, observes the view model's
 * music LiveData and asks it to load. Each Resource update then flows into showMusic, which
 * switches the progress and error views and, on success, replaces the adapter's items. Injection
 * has to run before the presenter is used as the view model factory.
 */
package com.cydadex.musicplayer.ui.newrelease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.base.resource.Resource
import com.cydadex.musicplayer.base.resource.Status
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.ui.BaseFragment
import com.cydadex.musicplayer.ui.searchyoutube.videos.NewReleaseAdapter
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The new-releases screen: the country's trending music. A tapped track plays the list from it.
 */
class NewReleaseFragment : BaseFragment() {

	@Inject
	lateinit var presenter: NewReleasePresenter

	@Inject
	lateinit var gson: Gson

	lateinit var adapter: NewReleaseAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_new_release, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Fills presenter and gson, so it must come before the factory lookup below.
		app.appComponent.inject(this)
		adapter = NewReleaseAdapter(emptyList(), MainActivityCallAction(this))
		view.findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter
		// The view model is keyed to this fragment, so a recreated view gets the same view model
		// back, and its music LiveData hands the new observer the latest value.
		val viewModel = ViewModelProviders.of(this, presenter).get(NewReleaseViewModel::class.java)
		viewModel.music.observe(viewLifecycleOwner, Observer { showMusic(it) })
		viewModel.loadMusic()
	}

	private fun showMusic(resource: Resource<List<MusicTrack>>) {
		val view = view ?: return
		view.findViewById<View>(ViewIds.progressBar)!!.visibility =
			if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
		view.findViewById<View>(ViewIds.txtError)!!.visibility =
			if (resource.status == Status.ERROR) View.VISIBLE else View.GONE
		// LOADING and ERROR leave the previous items in place, while a successful Resource with
		// null data clears the list.
		if (resource.status == Status.SUCCESS) {
			adapter.items = resource.data ?: emptyList()
		}
	}
}
