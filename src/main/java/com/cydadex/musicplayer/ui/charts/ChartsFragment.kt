/*
 * Shows the charts in a list. After injecting its factory, onViewCreated sets an empty
 * ChartsAdapter and replaces its items with every value the view model's charts emit.
 */
package com.cydadex.musicplayer.ui.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.cydadex.freemusic.R
import com.cydadex.musicplayer.ViewIds
import com.cydadex.musicplayer.ui.BaseFragment
import javax.inject.Inject

/**
 * The charts screen: every chart of ChartModel with its first three tracks.
 */
class ChartsFragment : BaseFragment() {

  @Inject
  lateinit var viewModelFactory: ChartsViewModelFactory

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_charts, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must run before viewModelFactory is used below.
    app.appComponent.inject(this)
    val adapter = ChartsAdapter(emptyList())
    view.findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter
    val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChartsViewModel::class.java)
    // Every emission, including each chart's extras arriving, reassigns the items and redraws all
    // rows; the observer stops with the view.
    viewModel.charts.observe(viewLifecycleOwner, Observer { adapter.items = it })
  }
}
