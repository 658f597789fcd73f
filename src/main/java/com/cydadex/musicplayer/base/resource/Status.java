/*
 * Lists the three states a Resource can carry: success, error and loading.
 */
package com.cydadex.musicplayer.base.resource;

public enum Status {
    SUCCESS, ERROR, LOADING
}
