/*
 * Package-private class with no members, fields or behavior of its own.
 */
package com.solneto.mapmark;

class MyApp_ComponentTreeDeps {
}
