/*
 * Sets up the single activity. onCreate wires the toolbar, the sliding player panel and its insets
 * feed, the side menu, the nav controller, the LiveData observers, the track-click hook and the
 * interstitial. Many listener and observer classes take this activity and call back through its
 * public methods and static accessors, so the panel state, search item, nav controller and ad
 * flags are state they share. searchMenuItem and searchView stay null until onCreateOptionsMenu
 * runs, which is why the static helpers check for null. For ads, showInterstitialAd may pause
 * playback, onAdDismissed requests the next ad, and continueAfterAd resumes playback once.
 */
package com.cydadex.musicplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.device.AppActions;
import com.cydadex.musicplayer.device.InsetsLiveData;
import com.cydadex.musicplayer.device.LayoutUtils;
import com.cydadex.musicplayer.device.PlayerEvents;
import com.cydadex.musicplayer.device.ShareHelper;
import com.cydadex.musicplayer.device.WindowInsetsInfo;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.services.PlayerStateLiveData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.util.HashMap;

/**
 * The app's one screen: toolbar with the search item, the nav host (start: dashboard), the player
 * panel sliding up from the bottom, the side menu under the content, and the interstitial ad.
 */
public final class MainActivity extends com.cydadex.musicplayer.ui.playerpanel.BaseActivity {
    /** Set by the floating player's tap (PanelTouchListener): the player panel opens expanded. */
    private static final String EXTRA_FROM_PLAYER_SERVICE = "from_player_service";
    /** Google's sample interstitial unit. */
    private static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Views stay cached for the activity's lifetime.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private NavController navController;
    private SlidingUpPanelLayout slidingLayout;
    private SlidingRootNav sideMenu;
    private Toolbar toolbar;
    private MenuItem searchMenuItem;
    private SearchView searchView;
    /**
     * Read by onCreateOptionsMenu so that the search item shows only on the dashboard.
     */
    private boolean dashboardMode;
    private InterstitialAd interstitialAd;
    /**
     * Other classes reach this flag only through isFirstAdShown and setFirstAdShown.
     */
    private boolean firstAdShown;
    /** Playback paused for an interstitial resumes when it closes. */
    private boolean resumeAfterAd;
    /**
     * Kept so that onDestroy can tell whether PlayerEvents still holds this activity's action.
     */
    private TrackClickAction trackClickAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        slidingLayout = findViewById(R.id.sliding_layout);
        slidingLayout.addPanelSlideListener(new PanelSlideListener());
        ViewCompat.setOnApplyWindowInsetsListener(slidingLayout, (view, insets) -> {
            // Publishes only the top system inset, then lets the panel apply the insets as usual.
            InsetsLiveData.INSTANCE.setValue(new WindowInsetsInfo(insets.getSystemWindowInsetTop()));
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
        // Bound to this activity's lifecycle, so the observer is removed automatically when the
        // activity is destroyed.
        InsetsLiveData.INSTANCE.observe(this, new AppBarInsetsObserver<>(this));

        // The menu goes under the whole content; the menu view itself grows in while it opens.
        sideMenu = new SlidingRootNavBuilder(this)
                .withMenuLayout(R.layout.layout_side_menu)
                .withDragDistance(280)
                .withRootViewScale(0.8f)
                .addDragListener(new PanelSlideScaleListener(this))
                .addDragStateListener(new PanelStateListener(this))
                .inject();
        findCachedViewById(R.id.viewDetectGesture).setOnTouchListener(new GestureTouchListener(this));
        findViewById(R.id.favView).setOnClickListener(new PlaylistClickListener(this));
        findViewById(R.id.btnPrivacyPolicy).setOnClickListener(new PolicyClickListener(this));
        // The shared link is built from the package name, so it follows the installed app's id.
        findViewById(R.id.btnShareApp).setOnClickListener(view -> ShareHelper.INSTANCE.share(
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
        findViewById(R.id.imgCollapsed).setOnClickListener(new PlayerOpenClickListener(this));

        // Requires nav_host_fragment to be a NavHostFragment that setContentView has already
        // created.
        navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        navController.addOnDestinationChangedListener(new NavigationChangedListener(this));
        // Each screen starts on the app's title; a screen with a title of its own sets it later.
        CharSequence startTitle = getTitle();
        // startTitle is captured once, before any screen gives the activity its own title.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> setTitle(startTitle));

        PlayerStateLiveData.INSTANCE.observe(this, new UnknownStatusObserver<>(this));
        // LiveData also delivers the value it already holds when this observer becomes active, so
        // an already-playing track reveals the panel when the activity is recreated.
        PlaybackController.INSTANCE.getCurrentTrackLiveData().observe(this, track -> showMain());
        trackClickAction = new TrackClickAction(this);
        // PlayerEvents holds a single click action, and the latest activity's action replaces the
        // previous one.
        PlayerEvents.INSTANCE.setOnTrackClick(trackClickAction);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT);
        interstitialAd.setAdListener(new MainAdListener(this));
        // Requested at once, so that an ad can be ready by the first call to showInterstitialAd.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Also checked on a fresh launch, not only in onNewIntent, so a floating-player tap that
        // creates the activity still opens the panel.
        openFromPlayerService(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest intent.
        setIntent(intent);
        openFromPlayerService(intent);
    }

    private void openFromPlayerService(Intent intent) {
        // A missing extra reads as false, so a normal launch leaves the panel alone.
        if (intent != null && intent.getBooleanExtra(EXTRA_FROM_PLAYER_SERVICE, false)) {
            showPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the action only if this activity set it; a newer instance may already have
        // installed its own.
        if (PlayerEvents.INSTANCE.getOnTrackClick() == trackClickAction) {
            PlayerEvents.INSTANCE.setOnTrackClick(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Until this runs, the static search helpers see null and do nothing.
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.setOnActionExpandListener(new SearchCollapseListener(this));
        // Visibility follows dashboardMode as it stands when the menu is created.
        searchMenuItem.setVisible(dashboardMode);
        return true;
    }

    /**
     * The search item opens the search screen; the item then expands into its SearchView.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            navController.navigate(R.id.searchYoutubeFragment);
            // Returning true tells the framework the item was handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An open side menu closes first, then an expanded player collapses; otherwise back as usual.
     */
    @Override
    public void onBackPressed() {
        if (sideMenu.isMenuOpened()) {
            sideMenu.closeMenu();
        } else if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // The collapse runs as a CollapseRunnable posted to getHandler(), after this call
            // returns.
            getHandler().post(new CollapseRunnable(this));
        } else {
            super.onBackPressed();
        }
    }

    /** findViewById, remembered per id. */
    public final View findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A stored null reads as a miss, so an id not found in the layout is looked up again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * On the dashboard the toolbar's navigation icon opens the side menu; elsewhere it goes back.
     */
    public final void setDashboardMode(boolean dashboardMode) {
        this.dashboardMode = dashboardMode;
        // Icon id 0 restores the theme's default up arrow.
        getSupportActionBar().setHomeAsUpIndicator(dashboardMode ? R.drawable.ic_menu : 0);
        if (dashboardMode) {
            // The listener is replaced on every call, so the navigation icon follows the last mode
            // set.
            toolbar.setNavigationOnClickListener(view -> sideMenu.openMenu());
        } else {
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
    }

    public final MenuItem getSearchMenuItem() {
        return searchMenuItem;
    }

    public final SearchView getSearchView() {
        return searchView;
    }

    public final SlidingUpPanelLayout getSlidingLayout() {
        return slidingLayout;
    }

    public final void expandPanel() {
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public final void showPlayer() {
        expandPanel();
    }

    /**
     * A track was picked (any list, or track options' Play): the player panel appears (collapsed)
     * if it was hidden.
     */
    public final void showMain() {
        // Acts only on a hidden panel; a collapsed or expanded panel keeps its state when the
        // track changes.
        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            getHandler().post(new CollapseRunnable(this));
        }
    }

    /**
     * A track was picked in an artist or playlist screen: as showMain(), and the click counts
     * towards the interstitial (the dashboard's track clicks count through PlayerEvents already).
     */
    public final void onArtistDetailAction() {
        showMain();
        PlayerEvents.INSTANCE.onTrackSelected();
    }

    /** A track was picked in the new releases screen: as onArtistDetailAction(). */
    public final void onNewReleaseAction() {
        onArtistDetailAction();
    }

    /** The player reports no known state: nothing plays, so the panel hides. */
    public final void handleUnknownState() {
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /** Shows the interstitial if one is loaded, pausing playback while it shows. */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            // Only a player in the PLAYING state is paused and later resumed; a player in any
            // other state is left alone.
            resumeAfterAd = PlayerStateLiveData.INSTANCE.getValue() == PlayerState.PLAYING;
            if (resumeAfterAd) {
                AppActions.INSTANCE.pause();
            }
            interstitialAd.show();
        }
    }

    /** The shown interstitial is used up: the next one loads. */
    public final void onAdDismissed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public final void continueAfterAd() {
        // The flag is cleared before play(), so a second call does nothing, and only playback this
        // activity paused is resumed.
        if (resumeAfterAd) {
            resumeAfterAd = false;
            AppActions.INSTANCE.play();
        }
    }

    /** Search counts as active while its SearchView holds text. */
    public static boolean isSearchActive(MainActivity activity) {
        // An empty query counts as inactive even while the SearchView is expanded.
        return activity.searchView != null && activity.searchView.getQuery().length() > 0;
    }

    public static void closeSearch(MainActivity activity) {
        if (activity.searchMenuItem != null) {
            // Collapsing the action view fires the collapse callback of the item's
            // OnActionExpandListener.
            activity.searchMenuItem.collapseActionView();
        }
    }

    /** Back on the dashboard: the search closes and the header under the toolbar too. */
    public static void onDashboardShown(MainActivity activity) {
        // Collapses only an expanded item, so a closed search is left as it is.
        if (activity.searchMenuItem != null && activity.searchMenuItem.isActionViewExpanded()) {
            activity.searchMenuItem.collapseActionView();
        }
        LayoutUtils.fitToScreen(activity.findViewById(R.id.rltContainer));
    }

    public static SlidingUpPanelLayout getSlidingPanel(MainActivity activity) {
        return activity.slidingLayout;
    }

    public static SlidingRootNav getSideMenu(MainActivity activity) {
        return activity.sideMenu;
    }

    public static NavController getNavController(MainActivity activity) {
        return activity.navController;
    }

    /** The side menu's own view, which grows in while the menu opens. */
    public static ViewGroup getMenuView(MainActivity activity) {
        // Looked up directly each time rather than through findCachedViewById.
        return activity.findViewById(R.id.contentMenu);
    }

    public static String getLogTag(MainActivity activity) {
        return activity.getTag();
    }

    public static boolean isFirstAdShown(MainActivity activity) {
        return activity.firstAdShown;
    }

    public static void setFirstAdShown(MainActivity activity, boolean shown) {
        activity.firstAdShown = shown;
    }
}
