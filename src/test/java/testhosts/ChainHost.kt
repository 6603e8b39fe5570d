package testhosts

import java.io.File
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/**
 * The local Ethereum node as the wallet tests use it: tools/chain-host.sh (-Dchain.host.script names
 * it when the node runs from another checkout) funds addresses and deploys/mints the test ERC-20.
 */
object ChainHost {
    /** Runs the chain host script with [args] on the node at [port] and returns its last output line. */
    fun run(vararg args: String, port: Int = 8545): String {
        val script = File(System.getProperty("chain.host.script", "tools/chain-host.sh")).absolutePath
        val p = ProcessBuilder(listOf("bash", script) + args).redirectError(ProcessBuilder.Redirect.INHERIT)
            .apply { environment()["CHAIN_PORT"] = "$port" }.start()
        val out = p.inputStream.bufferedReader().readText().trim()
        check(p.waitFor() == 0) { "chain-host ${args.toList()}: $out" }
        return out.lines().last()
    }

    /** The test token's address, deployed once per node run; the API replacement's chain lists it. */
    fun token(): String = run("token").also { System.setProperty("chain.token", it) }

    /** A new key (0x hex) whose address holds [eth] ETH and [tst] TST. */
    fun fundedKey(eth: String, tst: String): String {
        val pair = Keys.createEcKeyPair()
        val address = "0x" + Keys.getAddress(pair)
        run("fund", address, eth)
        if (tst != "0") run("mint", address, tst)
        return Numeric.toHexStringWithPrefixZeroPadded(pair.privateKey, 64)
    }
}
