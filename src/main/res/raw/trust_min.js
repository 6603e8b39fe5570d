// The dapp browser's injected Ethereum provider (R.raw.trust_min), written plainly for this app.
// WalletWebViewClient evaluates it at each page start; WalletWeb3BrowserFragment.buildInjectScript
// then makes window.ethereum = new trustwallet.Provider({chainId, rpcUrl}) and points
// trustwallet.postMessage at the app's bridge (_tw_). What needs the wallet goes to the app as
// {id, name, object} (Web3MessageHandler), which answers through setAddress(address),
// sendResponse(id, result) and sendError(id, message); other JSON-RPC calls go to the chain's rpcUrl.
(function () {
  "use strict";

  function isHex(value) {
    return typeof value === "string" && /^0x[0-9a-fA-F]*$/.test(value);
  }

  function utf8ToHex(text) {
    return "0x" + Array.from(new TextEncoder().encode(text), function (b) {
      return b.toString(16).padStart(2, "0");
    }).join("");
  }

  function hexToUtf8(hex) {
    var bytes = (hex.slice(2).match(/../g) || []).map(function (b) { return parseInt(b, 16); });
    return new TextDecoder().decode(new Uint8Array(bytes));
  }

  // A chain id in the form eth_chainId gives it ("0x539"), from a number or any hex spelling.
  function hexChainId(chainId) {
    return "0x" + Number(chainId).toString(16);
  }

  function Provider(config) {
    this.isTrust = true;
    this.address = null;
    this.selectedAddress = null;
    this.nextId = 1;
    this.callbacks = {};
    this.listeners = {};
    this.chains = {};
    this.useChain(config.chainId, config.rpcUrl, "");
  }

  Provider.prototype.useChain = function (chainId, rpcUrl, chainName) {
    this.chainId = hexChainId(chainId);
    this.networkVersion = String(Number(chainId));
    this.rpcUrl = rpcUrl;
    this.chains[this.chainId] = { chainName: chainName, rpcUrls: rpcUrl };
  };

  Provider.prototype.request = function (args) {
    var params = args.params || [];
    var self = this;
    switch (args.method) {
      case "eth_chainId":
        return Promise.resolve(this.chainId);
      case "net_version":
        return Promise.resolve(this.networkVersion);
      case "eth_accounts":
        return Promise.resolve(this.address ? [this.address] : []);
      case "eth_coinbase":
        return Promise.resolve(this.address);
      case "eth_requestAccounts":
        return this.post("requestAccounts", {});
      case "eth_sign":
        return this.post("signMessage", { data: params[1] });
      case "personal_sign":
        return this.post("signPersonalMessage", { data: isHex(params[0]) ? params[0] : utf8ToHex(params[0]) });
      case "personal_ecRecover":
        return this.post("ecRecover", { message: isHex(params[0]) ? hexToUtf8(params[0]) : params[0], signature: params[1] });
      case "eth_signTypedData":
      case "eth_signTypedData_v3":
      case "eth_signTypedData_v4":
        var typed = params.find(function (p) { return !(isHex(p) && p.length === 42); });
        return this.post("signTypedMessage", { data: utf8ToHex(typeof typed === "string" ? typed : JSON.stringify(typed)) });
      case "eth_sendTransaction":
        return this.fillTransaction(params[0]).then(function (tx) { return self.post("signTransaction", tx); });
      case "wallet_addEthereumChain":
        var added = params[0];
        return this.post("addEthereumChain", { chainId: added.chainId, chainName: added.chainName, rpcUrls: added.rpcUrls[0] });
      case "wallet_switchEthereumChain":
        var known = this.chains[hexChainId(params[0].chainId)];
        if (!known) {
          return Promise.reject({ code: 4902, message: "Unrecognized chain ID " + params[0].chainId });
        }
        return this.post("switchEthereumChain", { chainId: params[0].chainId, chainName: known.chainName, rpcUrls: known.rpcUrls });
      case "wallet_watchAsset":
        return this.post("watchAsset", params);
      default:
        return this.rpc(args.method, params);
    }
  };

  // The app reads every field of a transaction as a string: the missing ones are filled in first.
  Provider.prototype.fillTransaction = function (tx) {
    var filled = Object.assign({ from: this.address, data: "0x", value: "0x0" }, tx);
    var gasPrice = filled.gasPrice ? Promise.resolve(filled.gasPrice) : this.rpc("eth_gasPrice", []);
    var gas = filled.gas ? Promise.resolve(filled.gas)
      : this.rpc("eth_estimateGas", [{ from: filled.from, to: filled.to, data: filled.data, value: filled.value }]);
    return Promise.all([gasPrice, gas]).then(function (values) {
      filled.gasPrice = values[0];
      filled.gas = values[1];
      return filled;
    });
  };

  Provider.prototype.rpc = function (method, params) {
    var body = JSON.stringify({ jsonrpc: "2.0", id: this.nextId++, method: method, params: params });
    return fetch(this.rpcUrl, { method: "POST", headers: { "Content-Type": "application/json" }, body: body })
      .then(function (response) { return response.json(); })
      .then(function (json) { return json.error ? Promise.reject(json.error) : json.result; });
  };

  Provider.prototype.post = function (name, object) {
    var id = this.nextId++;
    var self = this;
    return new Promise(function (resolve, reject) {
      self.callbacks[id] = { resolve: resolve, reject: reject, name: name, object: object };
      window.trustwallet.postMessage({ id: id, name: name, object: object });
    });
  };

  Provider.prototype.setAddress = function (address) {
    this.address = address.toLowerCase();
    this.selectedAddress = this.address;
    this.emit("accountsChanged", [this.address]);
  };

  Provider.prototype.sendResponse = function (id, result) {
    var callback = this.callbacks[id];
    if (!callback) return;
    delete this.callbacks[id];
    if (callback.name === "addEthereumChain" || callback.name === "switchEthereumChain") {
      // The app answers with the chain's name once it took the chain.
      this.useChain(callback.object.chainId, callback.object.rpcUrls, result);
      this.emit("chainChanged", this.chainId);
      callback.resolve(null);
    } else {
      callback.resolve(result);
    }
  };

  Provider.prototype.sendError = function (id, message) {
    var callback = this.callbacks[id];
    if (!callback) return;
    delete this.callbacks[id];
    callback.reject({ code: 4001, message: message });
  };

  // The older entry points some dapps still use.
  Provider.prototype.enable = function () {
    return this.request({ method: "eth_requestAccounts" });
  };

  Provider.prototype.sendAsync = function (payload, callback) {
    this.request(payload).then(function (result) {
      callback(null, { jsonrpc: "2.0", id: payload.id, result: result });
    }, function (error) {
      callback(error, null);
    });
  };

  Provider.prototype.on = function (event, listener) {
    (this.listeners[event] = this.listeners[event] || []).push(listener);
    return this;
  };

  Provider.prototype.removeListener = function (event, listener) {
    this.listeners[event] = (this.listeners[event] || []).filter(function (l) { return l !== listener; });
    return this;
  };

  Provider.prototype.emit = function (event, value) {
    (this.listeners[event] || []).forEach(function (listener) { listener(value); });
  };

  // window.web3 for pages that look for it: the provider under its usual names.
  function Web3(provider) {
    this.currentProvider = provider;
    this.provider = provider;
  }

  window.trustwallet = { Provider: Provider, Web3: Web3, postMessage: null };
})();
