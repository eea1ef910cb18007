/*
 * Generation mode: a whole module or separate classes from templates.
 */
package ru.melnorel.kogen

enum class ModuleType {
    MODULES,
    CLASSES
}
