// The tag class whose simple name names the app's shared tag logger.
package tagging

class LoggerTag
