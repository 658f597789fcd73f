/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cydadex.musicplayer.di;

class Holder {
}
