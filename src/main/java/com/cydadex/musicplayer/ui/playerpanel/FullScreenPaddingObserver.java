/*
 * Responds to new system insets by pushing the full-screen switch view down past the top inset,
 * then asks the fragment to refresh its panel.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.DisplayUtils;
import com.cydadex.musicplayer.device.SystemInsets;

import kotlin.jvm.internal.Intrinsics;

final class FullScreenPaddingObserver<T> implements Observer<SystemInsets> {
    final PlayerFragment fragment;

    FullScreenPaddingObserver(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(SystemInsets systemInsets) {
        LinearLayout fullScreenSwitchView = (LinearLayout) this.fragment.findView(ViewIds.fullScreenSwitchView);
        Intrinsics.checkExpressionValueIsNotNull(fullScreenSwitchView, "fullScreenSwitchView");
        int top = systemInsets.getTop();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        // Only the top padding changes. It becomes the top inset plus the pixel value that
        // DisplayUtils.dpToPx gives for 8 dp in this context. The left, right and bottom sides
        // keep their current padding.
        fullScreenSwitchView.setPadding(fullScreenSwitchView.getPaddingLeft(), top + ((int) DisplayUtils.dpToPx(8.0f, requireContext)), fullScreenSwitchView.getPaddingRight(), fullScreenSwitchView.getPaddingBottom());
        // The refresh runs after the padding has changed, so it works on the updated view.
        PlayerFragment.refreshPanel(this.fragment);
    }
}
