// Stand-in for React Native's ModuleSpec.
package com.facebook.react.bridge

import javax.inject.Provider

class ModuleSpec(val provider: Provider<*>) {
    companion object {
        fun viewManagerSpec(provider: Provider<*>): ModuleSpec = ModuleSpec(provider)
    }
}
