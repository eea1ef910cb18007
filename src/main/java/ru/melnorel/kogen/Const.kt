/*
 * Command keywords for init and gen, plus default template and properties paths under the kogen
 * root.
 */
package ru.melnorel.kogen

const val COMMAND_ARG_INIT = "init"
const val COMMAND_ARG_GEN = "gen"
const val DEFAULT_ROOT_PATH = "kogen"
const val DEFAULT_MODULES_TEMPLATES_PATH = "$DEFAULT_ROOT_PATH/modules_templates"
const val DEFAULT_TEMPLATES_PATH = "$DEFAULT_ROOT_PATH/templates"
const val DEFAULT_PROPERTIES_FILE = "$DEFAULT_ROOT_PATH/kogen.properties"
