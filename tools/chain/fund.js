// node fund.js ADDRESS ETH : sends ETH (decimal, e.g. 2.5) from a pre-funded account.
'use strict';
const { send, toUnits, checkAddress, from, main } = require('./rpc');

main(async ([to, eth]) => {
  checkAddress(to);
  const r = await send({ from: await from(), to, value: '0x' + toUnits(eth).toString(16) });
  console.log(`sent ${eth} ETH to ${to} (tx ${r.transactionHash})`);
});
