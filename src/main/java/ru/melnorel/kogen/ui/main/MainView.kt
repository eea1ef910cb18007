/*
 * Callback through which a list of item strings reaches the main window.
 */
package ru.melnorel.kogen.ui.main

interface MainView {
    fun showItems(items: List<String>)
}
