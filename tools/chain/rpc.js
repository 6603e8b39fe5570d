// Shared helpers: plain JSON-RPC over fetch (Node >= 18) against the local chain.
'use strict';
const url = process.env.CHAIN_RPC || `http://127.0.0.1:${process.env.CHAIN_PORT || 8545}`;
let id = 0;

async function rpc(method, params = []) {
  const res = await fetch(url, {
    method: 'POST',
    headers: { 'Content-Type': 'application/json' },
    body: JSON.stringify({ jsonrpc: '2.0', id: ++id, method, params }),
  });
  const body = await res.json();
  if (body.error) throw new Error(`${method}: ${body.error.message}`);
  return body.result;
}

// Sends a tx from an unlocked (pre-funded) account; the node mines it at once. Returns the receipt.
async function send(tx) {
  const gas = await rpc('eth_estimateGas', [tx]);
  const hash = await rpc('eth_sendTransaction', [{ ...tx, gas }]);
  const receipt = await rpc('eth_getTransactionReceipt', [hash]);
  if (!receipt || receipt.status !== '0x1') throw new Error(`tx ${hash} failed: ${JSON.stringify(receipt)}`);
  return receipt;
}

// "1.5" -> 1500000000000000000n with 18 decimals (no floating point).
function toUnits(amount, decimals = 18) {
  const m = /^(\d+)(?:\.(\d+))?$/.exec(String(amount).trim());
  if (!m || (m[2] || '').length > decimals) throw new Error(`bad amount: ${amount}`);
  return BigInt(m[1]) * 10n ** BigInt(decimals) + BigInt((m[2] || '').padEnd(decimals, '0') || '0');
}

function checkAddress(a) {
  if (!/^0x[0-9a-fA-F]{40}$/.test(a || '')) throw new Error(`bad address: ${a}`);
  return a;
}

const word = (hex) => hex.replace(/^0x/, '').toLowerCase().padStart(64, '0');

// Pre-funded, unlocked account 0 of the fixed mnemonic: it deploys (so owns) the token and funds.
async function from() {
  return (await rpc('eth_accounts'))[0];
}

function main(fn) {
  fn(process.argv.slice(2)).catch((e) => { console.error(e.message); process.exit(1); });
}

module.exports = { rpc, send, toUnits, checkAddress, word, from, main };
