// node mint.js ARTIFACT.json TOKEN TO AMOUNT : mints AMOUNT whole TST (owner = pre-funded account 0).
'use strict';
const fs = require('fs');
const { send, toUnits, checkAddress, word, from, main } = require('./rpc');

main(async ([artifact, token, to, amount]) => {
  const { methods } = JSON.parse(fs.readFileSync(artifact, 'utf8'));
  checkAddress(token); checkAddress(to);
  const r = await send({ from: await from(), to: token,
    data: '0x' + methods['mint(address,uint256)'] + word(to) + word(toUnits(amount).toString(16)) });
  console.log(`minted ${amount} TST to ${to} (tx ${r.transactionHash})`);
});
