// Stand-in for the decompiled e0.d_2 (a foundation text-input holder, guessed; i() gives the channel that gets Unit to ask for the keyboard).
package e0

interface d_2 {
    fun i(): Any?
}
