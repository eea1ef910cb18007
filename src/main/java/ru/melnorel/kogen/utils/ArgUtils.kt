/*
 * Groups command-line arguments under the most recent option starting with '-', so -a x y -b z
 * gives {-a: [x, y], -b: [z]}.
 */
package ru.melnorel.kogen.utils

object ArgUtils {
    fun getOpt(args: Array<String>): Map<String, List<String>> {
        val optionParams = mutableMapOf<String, MutableList<String>>()
        var currentKey = ""
        args.forEach {
            if (it.startsWith('-')) {
                // A repeated option replaces its earlier list.
                optionParams[it] = mutableListOf()
                currentKey = it
            } else optionParams[currentKey]?.add(it)
        }
        return optionParams

    }
}
