/*
 * Immutable configuration holding only a namespace, empty by default.
 */
package ru.melnorel.kogen.entyties

data class Config(val nameSpace: String = "")
