package util;

/**
 * The base Clamps extends; on the JVM it holds no methods of its own.
 */
abstract class IntsMethodsForWeb {
}
