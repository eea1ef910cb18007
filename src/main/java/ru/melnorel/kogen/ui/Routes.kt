/*
 * Names the screens, each paired with a lowercase string value.
 */
package ru.melnorel.kogen.ui

enum class Routes(val value: String) {
    CHOICE_TYPE("choice_type"),
    MODULES_LIST("modules_list"),
    CLASSES_LIST("classes_list"),
    MODULE_GEN("module_gen"),
    CLASS_GEN("class_gen"),
    SUCCESS("success")
}
