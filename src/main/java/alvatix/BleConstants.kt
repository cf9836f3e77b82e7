/*
 * Declares a string constant that only code in this file can use.
 */
package alvatix

private const val DEVICE_KEY = "device"
