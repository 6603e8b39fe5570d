// node deploy.js ARTIFACT.json [MINT_TO] [AMOUNT] : deploys TestToken from a pre-funded account,
// mints AMOUNT whole tokens to MINT_TO (default: the deployer) and prints the token address.
'use strict';
const fs = require('fs');
const { rpc, send, toUnits, checkAddress, word, from, main } = require('./rpc');

main(async ([artifact, mintTo, amount = '1000000']) => {
  const { bytecode, methods } = JSON.parse(fs.readFileSync(artifact, 'utf8'));
  const owner = await from();
  const { contractAddress } = await send({ from: owner, data: bytecode });
  const to = checkAddress(mintTo || owner);
  await send({ from: owner, to: contractAddress,
    data: '0x' + methods['mint(address,uint256)'] + word(to) + word(toUnits(amount).toString(16)) });
  console.error(`TestToken at ${contractAddress}, minted ${amount} TST to ${to}`);
  console.log(contractAddress);
});
