// node compile.js OUT.json : compiles TestToken.sol with solc-js (evmVersion shanghai, ganache's newest).
'use strict';
const fs = require('fs');
const path = require('path');
const solc = require('solc');

const out = process.argv[2] || path.join(__dirname, 'TestToken.json');
const input = {
  language: 'Solidity',
  sources: { 'TestToken.sol': { content: fs.readFileSync(path.join(__dirname, 'TestToken.sol'), 'utf8') } },
  settings: {
    evmVersion: 'shanghai',
    optimizer: { enabled: true, runs: 200 },
    outputSelection: { '*': { '*': ['abi', 'evm.bytecode.object', 'evm.methodIdentifiers'] } },
  },
};
const result = JSON.parse(solc.compile(JSON.stringify(input)));
const errors = (result.errors || []).filter((e) => e.severity === 'error');
if (errors.length) { console.error(errors.map((e) => e.formattedMessage).join('\n')); process.exit(1); }
const c = result.contracts['TestToken.sol'].TestToken;
fs.mkdirSync(path.dirname(out), { recursive: true });
fs.writeFileSync(out, JSON.stringify({
  abi: c.abi, bytecode: '0x' + c.evm.bytecode.object, methods: c.evm.methodIdentifiers,
}, null, 1));
console.error(`compiled TestToken (${c.evm.bytecode.object.length / 2} bytes) -> ${out}`);
