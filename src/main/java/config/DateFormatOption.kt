package config

/** The language dates are written in. */
fun dateFormatOption(): String = AppConfig.language()
